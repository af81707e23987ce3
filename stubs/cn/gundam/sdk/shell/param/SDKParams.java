package cn.gundam.sdk.shell.param;

import java.util.HashMap;

/**
 * Stand-in for the UC game SDK, a sign-in and billing service not rebuilt here: named parameters
 * of an SDK call.
 */
public class SDKParams extends HashMap<String, Object> {
}
