package cn.gundam.sdk.shell.even;

/**
 * Stand-in for the UC game SDK, a sign-in and billing service not rebuilt here: a receiver whose
 * {@link Subscribe} methods UCGameSdk calls with the events it sends.
 */
public abstract class SDKEventReceiver {
}
