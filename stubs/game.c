/* Stand-in for the game's native library (C++ on Cocos2d-x): logs each pack it is handed. */
#include <jni.h>
#include <stdio.h>

static void report(JNIEnv *env, const char *pack, jint n) {
	char msg[32];
	snprintf(msg, sizeof msg, "%s %d", pack, n);
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, msg));
}

JNIEXPORT void JNICALL Java_com_syvalio_mechFire_mechFire_buy6GoldOk(JNIEnv *env, jclass c, jint n) { report(env, "buy6GoldOk", n); }
JNIEXPORT void JNICALL Java_com_syvalio_mechFire_mechFire_buy60GoldOk(JNIEnv *env, jclass c, jint n) { report(env, "buy60GoldOk", n); }
JNIEXPORT void JNICALL Java_com_syvalio_mechFire_mechFire_buy600GoldOk(JNIEnv *env, jclass c, jint n) { report(env, "buy600GoldOk", n); }
