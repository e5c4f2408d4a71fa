/*
 * Test helper that plays the ROS 2 client library's part and no more: it calls a message's
 * converters and destructor through their handles, as a publisher and a subscriber would.
 */
#include <jni.h>
#include <stdint.h>

/* Converts a Java message to a native one and back, then frees the native one. */
JNIEXPORT jobject JNICALL Java_talnotia_msg_MessagesTest_roundTrip(JNIEnv *env, jclass cls,
  jobject message, jlong from_java, jlong to_java, jlong destructor)
{
  void *native_message = ((void *(*)(jobject)) (intptr_t) from_java)(message);
  jobject copy = ((jobject (*)(const void *)) (intptr_t) to_java)(native_message);
  ((void (*)(void *)) (intptr_t) destructor)(native_message);
  return copy;
}

/* Reads the type name that a type support's first member points to. */
JNIEXPORT jstring JNICALL Java_talnotia_msg_MessagesTest_typeName(JNIEnv *env, jclass cls,
  jlong type_support)
{
  return (*env)->NewStringUTF(env, *(const char *const *) (intptr_t) type_support);
}
