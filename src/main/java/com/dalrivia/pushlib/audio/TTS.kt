/*
 * Minimal speech contract: queue text to speak, and stop playback.
 */
package com.dalrivia.pushlib.audio

interface TTS {
    fun speak(playText: String)
    fun stop()
}
