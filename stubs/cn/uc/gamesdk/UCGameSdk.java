package cn.uc.gamesdk;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.param.SDKParams;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the UC game SDK, a sign-in and billing service not rebuilt here. Each call is
 * logged (tag "UCGameSdk"); login, pay and exit need initSdk on the same activity first. Calls are
 * answered by events to the registered receivers: initSdk sends 1,
 * pay sends 8 (unpaid) unless a test has called setPaid(true), then 7, and exit sends 15.
 */
public class UCGameSdk {

    private static final String TAG = "UCGameSdk";
    private static final UCGameSdk SDK = new UCGameSdk();

    private final List<SDKEventReceiver> receivers = new ArrayList<>();
    private Activity initialisedOn;
    private boolean paid;

    public static UCGameSdk defaultSdk() {
        return SDK;
    }

    /** For tests only: makes pay answer paid. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void registerSDKEventReceiver(SDKEventReceiver receiver) {
        receivers.add(receiver);
    }

    public void unregisterSDKEventReceiver(SDKEventReceiver receiver) {
        receivers.remove(receiver);
    }

    public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
        Log.i(TAG, "initSdk " + params);
        if (activity == null) {
            throw new AliLackActivityException();
        }
        initialisedOn = activity;
        send(1, null);
    }

    public void login(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        // Unlike the real SDK, login here only logs and checks the activity: it opens no sign-in
        // screen and sends no event.
        check(activity, "login", params);
    }

    public void pay(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        check(activity, "pay", params);
        // The outcome is fixed by setPaid, with no billing step; the real SDK first shows its own
        // payment screen.
        if (paid) {
            Bundle data = new Bundle();
            data.putString("response", String.valueOf(params));
            send(7, data);
        } else {
            send(8, "unpaid");
        }
    }

    public void exit(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        check(activity, "exit", params);
        send(15, "");
    }

    private void check(Activity activity, String call, SDKParams params) throws AliLackActivityException, AliNotInitException {
        Log.i(TAG, call + " " + params);
        if (activity == null) {
            throw new AliLackActivityException();
        }
        if (activity != initialisedOn) {
            throw new AliNotInitException();
        }
    }

    private void send(int event, Object data) {
        for (SDKEventReceiver receiver : new ArrayList<>(receivers)) {
            for (Method method : receiver.getClass().getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe == null || subscribe.event() != event) {
                    continue;
                }
                try {
                    method.setAccessible(true);
                    if (method.getParameterCount() == 0) {
                        method.invoke(receiver);
                    } else {
                        method.invoke(receiver, data);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
