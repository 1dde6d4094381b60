/* Stand-in for the game's C++ side (libMyGame.so), which is not in this project: each of the eight native
   methods that the Java side calls only logs its name and its arguments through android.util.Log under
   the tag "MyGame", so that a test or a run reads what the game was handed. */
#include <jni.h>
#include <stdio.h>
#include <string.h>

#define MAX 1024

/* Appends String.valueOf(o): a string's text, a Uri's text, or "null". */
static void add(JNIEnv *env, char *msg, jobject o) {
    jclass string = (*env)->FindClass(env, "java/lang/String");
    jmethodID valueOf = (*env)->GetStaticMethodID(env, string, "valueOf", "(Ljava/lang/Object;)Ljava/lang/String;");
    jstring text = (*env)->CallStaticObjectMethod(env, string, valueOf, o);
    const char *chars = (*env)->GetStringUTFChars(env, text, NULL);
    size_t len = strlen(msg);
    snprintf(msg + len, MAX - len, "%s%s", msg[len - 1] == '(' ? "" : ", ", chars);
    (*env)->ReleaseStringUTFChars(env, text, chars);
}

static void say(JNIEnv *env, char *msg) {
    size_t len = strlen(msg);
    snprintf(msg + len, MAX - len, ")");
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "MyGame"), (*env)->NewStringUTF(env, msg));
}

static void sayNumber(JNIEnv *env, const char *name, long long n) {
    char msg[MAX];
    snprintf(msg, MAX, "%s(%lld", name, n);
    say(env, msg);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_GoogleService_InAppResultFailed2(JNIEnv *env, jobject self, jint n) {
    sayNumber(env, "InAppResultFailed2", n);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_GoogleService_InAppResultSuccess(JNIEnv *env, jobject self,
        jstring orderId, jstring itemId, jstring sign, jstring json) {
    char msg[MAX] = "InAppResultSuccess(";
    add(env, msg, orderId);
    add(env, msg, itemId);
    add(env, msg, sign);
    add(env, msg, json);
    say(env, msg);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_GoogleService_SetGoogleID(JNIEnv *env, jclass cls, jstring id) {
    char msg[MAX] = "SetGoogleID(";
    add(env, msg, id);
    say(env, msg);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_MediaSelector_selectSingleImageCallbackCpp(JNIEnv *env, jclass cls,
        jobject uri, jstring name, jlong size) {
    char msg[MAX] = "selectSingleImageCallbackCpp(";
    add(env, msg, uri);
    add(env, msg, name);
    size_t len = strlen(msg);
    snprintf(msg + len, MAX - len, ", %lld", (long long) size);
    say(env, msg);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_MyRewaredAd_GetRewardedADClosedBtn(JNIEnv *env, jobject self) {
    char msg[MAX] = "GetRewardedADClosedBtn(";
    say(env, msg);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_RewardGameCoin_GetLastChance(JNIEnv *env, jobject self, jint n) {
    sayNumber(env, "GetLastChance", n);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_RewardGameCoin_GetDobuleClearRewards(JNIEnv *env, jobject self, jint n) {
    sayNumber(env, "GetDobuleClearRewards", n);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_RewardGameCoin_ExtendMatchTime(JNIEnv *env, jobject self, jint n) {
    sayNumber(env, "ExtendMatchTime", n);
}
