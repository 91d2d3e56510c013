/*
 * Empty Handler subclass passed to IAPlistener when AppActivity is created.
 */
package org.cocos2dx.cpp;

import android.os.Handler;

public class IAPHandler extends Handler {
}
