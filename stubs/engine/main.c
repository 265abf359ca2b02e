/*
 * Stand-in for the player's native engine (libmain.so), which is not in this repository. SDLActivity
 * starts it as SDL starts the game's main: it asks MainActivity.instance._initEnv() for its paths, and
 * the native initEnv() then prints ApkPath and SavePath from MainActivity's static fields.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_org_libsdl_app_SDLActivity_nativeRunMain(JNIEnv *env, jclass sdl)
{
	jclass main = (*env)->FindClass(env, "com/mellador/player/MainActivity");
	jfieldID instance = (*env)->GetStaticFieldID(env, main, "instance", "Lcom/mellador/player/MainActivity;");
	(*env)->CallVoidMethod(env, (*env)->GetStaticObjectField(env, main, instance),
			(*env)->GetMethodID(env, main, "_initEnv", "()V"));
}

static const char *path(JNIEnv *env, jclass main, const char *name)
{
	jstring value = (*env)->GetStaticObjectField(env, main,
			(*env)->GetStaticFieldID(env, main, name, "Ljava/lang/String;"));
	return (*env)->GetStringUTFChars(env, value, NULL);
}

JNIEXPORT void JNICALL Java_com_mellador_player_MainActivity_initEnv(JNIEnv *env, jobject self)
{
	jclass main = (*env)->GetObjectClass(env, self);
	char line[8192];
	snprintf(line, sizeof line, "engine: ApkPath=%s SavePath=%s", path(env, main, "ApkPath"),
			path(env, main, "SavePath"));
	/* printed through System.out, which the test runner forwards */
	jclass system = (*env)->FindClass(env, "java/lang/System");
	jobject out = (*env)->GetStaticObjectField(env, system,
			(*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;"));
	(*env)->CallVoidMethod(env, out, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, out),
			"println", "(Ljava/lang/String;)V"), (*env)->NewStringUTF(env, line));
}
