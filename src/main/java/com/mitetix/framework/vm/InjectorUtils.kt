package com.mitetix.framework.vm

import android.content.Context
import com.mitetix.framework.db.AppDatabase
import com.mitetix.framework.vm.mine.MyRepository
import com.mitetix.framework.vm.mine.MyViewModelFactory

object InjectorUtils {

    fun provideRepository(context: Context): MyRepository {
        val database = AppDatabase.getDatabase(context)
        return MyRepository.getInstance(database)
    }

    fun provideViewModelFactory(context: Context): MyViewModelFactory {
        val repository = provideRepository(context)
        return MyViewModelFactory(repository)
    }
}
