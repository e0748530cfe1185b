package com.obvirex.AU;

import base.BaseApplication;

/**
 * Declares no members; all behaviour comes from BaseApplication.
 */
public final class MyApplication extends BaseApplication {

}
