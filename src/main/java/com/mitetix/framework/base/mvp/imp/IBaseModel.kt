package com.mitetix.framework.base.mvp.imp

/**
 * MVP model root. Presenters create their model by reflection, so implementors need a no-argument
 * constructor.
 */
interface IBaseModel
