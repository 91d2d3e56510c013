/* Stand-in for the game's C++ library libcocos2dcpp: each IAPlistener callback logs its name. */
#include <jni.h>

static void say(JNIEnv *env, const char *name) {
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "cocos2dcpp"), (*env)->NewStringUTF(env, name));
}

#define CALLBACK(name) JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_IAPlistener_##name(JNIEnv *env, jobject o) { say(env, #name); }
CALLBACK(FirstPaySucceed)
CALLBACK(PayFourSucceed)
CALLBACK(PayTenSucceed)
CALLBACK(PayBackgroundSucceed)
CALLBACK(PayMusicSucceed)
CALLBACK(ShopPayBackgroundSucceed)
CALLBACK(ShopPayMusicSucceed)
CALLBACK(GameLayerPayReliveSucceed)
CALLBACK(GameLayerPayFreezeSucceed)
CALLBACK(GameLayerPayFreezeLose)
