/*
 * Guide model that adds nothing to what ApiManager already provides.
 */
package com.mitetix.merchant.mvp.model;

import com.mitetix.framework.net.ApiManager;
import com.mitetix.merchant.mvp.contract.GuideContract;

public class GuideModel extends ApiManager implements GuideContract.Model {

}
