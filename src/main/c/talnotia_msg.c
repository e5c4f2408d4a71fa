/*
 * Native half of the talnotia.msg messages. For each message: a C struct with its fields, and the
 * four handles its Java class hands out (destructor, from-Java and to-Java converters, type
 * support). One field table a message drives one generic pair of converters.
 */
#include <jni.h>
#include <stdbool.h>
#include <stddef.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define STRING "Ljava/lang/String;"

static JavaVM *jvm;

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
  jvm = vm;
  return JNI_VERSION_1_8;
}

/* One field of a message: its Java name, its JNI signature and its offset in the C struct. */
typedef struct
{
  const char *name;
  const char *signature;
  size_t offset;
} field_t;

/* The description of a message type; its first member is the type name. */
typedef struct
{
  const char *type_name;
  size_t size;
  size_t field_count;
  const field_t *fields;
} type_support_t;

static JNIEnv *get_env(void)
{
  JNIEnv *env = NULL;
  (*jvm)->GetEnv(jvm, (void **) &env, JNI_VERSION_1_8);
  return env;
}

/* Allocates a native message and copies every field of the Java one into it. */
static void *from_java(const type_support_t *support, jobject message)
{
  JNIEnv *env = get_env();
  jclass cls = (*env)->GetObjectClass(env, message);
  char *native = calloc(1, support->size);
  for (size_t i = 0; i < support->field_count; i++)
  {
    const field_t *field = &support->fields[i];
    jfieldID id = (*env)->GetFieldID(env, cls, field->name, field->signature);
    void *value = native + field->offset;
    switch (field->signature[0])
    {
      case 'B':
        *(int8_t *) value = (*env)->GetByteField(env, message, id);
        break;
      case 'Z':
        *(bool *) value = (*env)->GetBooleanField(env, message, id);
        break;
      case 'F':
        *(float *) value = (*env)->GetFloatField(env, message, id);
        break;
      case 'J':
        *(int64_t *) value = (*env)->GetLongField(env, message, id);
        break;
      default:
      {
        jstring string = (*env)->GetObjectField(env, message, id);
        if (string != NULL)
        {
          const char *chars = (*env)->GetStringUTFChars(env, string, NULL);
          *(char **) value = strdup(chars);
          (*env)->ReleaseStringUTFChars(env, string, chars);
          (*env)->DeleteLocalRef(env, string);
        }
      }
    }
  }
  (*env)->DeleteLocalRef(env, cls);
  return native;
}

/* Creates a new Java message of the type's class and sets every field from the native one. */
static jobject to_java(const type_support_t *support, const void *native_message)
{
  JNIEnv *env = get_env();
  jclass cls = (*env)->FindClass(env, support->type_name);
  jobject message = (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>", "()V"));
  for (size_t i = 0; i < support->field_count; i++)
  {
    const field_t *field = &support->fields[i];
    jfieldID id = (*env)->GetFieldID(env, cls, field->name, field->signature);
    const void *value = (const char *) native_message + field->offset;
    switch (field->signature[0])
    {
      case 'B':
        (*env)->SetByteField(env, message, id, *(const int8_t *) value);
        break;
      case 'Z':
        (*env)->SetBooleanField(env, message, id, *(const bool *) value);
        break;
      case 'F':
        (*env)->SetFloatField(env, message, id, *(const float *) value);
        break;
      case 'J':
        (*env)->SetLongField(env, message, id, *(const int64_t *) value);
        break;
      default:
      {
        const char *chars = *(char *const *) value;
        jstring string = chars == NULL ? NULL : (*env)->NewStringUTF(env, chars);
        (*env)->SetObjectField(env, message, id, string);
        if (string != NULL)
        {
          (*env)->DeleteLocalRef(env, string);
        }
      }
    }
  }
  (*env)->DeleteLocalRef(env, cls);
  return message;
}

/* Frees the native message and the strings it owns. */
static void destroy(const type_support_t *support, void *native_message)
{
  for (size_t i = 0; i < support->field_count; i++)
  {
    if (support->fields[i].signature[0] == 'L')
    {
      free(*(char **) ((char *) native_message + support->fields[i].offset));
    }
  }
  free(native_message);
}

#define FIELD(type, name, signature) { #name, signature, offsetof(type, name) }

/* One JNI export of a type's class: a handle, returned as a long. */
#define HANDLE(type, method, value) \
  JNIEXPORT jlong JNICALL Java_talnotia_msg_##type##_##method(JNIEnv *env, jclass cls) \
  { \
    return (jlong) (intptr_t) (value); \
  }

/* The type support, the three functions behind the handles and the four JNI exports of a type. */
#define MESSAGE(type) \
  static const type_support_t type##_support = \
  { \
    "talnotia/msg/" #type, sizeof(type), sizeof(type##_fields) / sizeof(field_t), type##_fields \
  }; \
  static void *type##_from_java(jobject message) \
  { \
    return from_java(&type##_support, message); \
  } \
  static jobject type##_to_java(const void *native_message) \
  { \
    return to_java(&type##_support, native_message); \
  } \
  static void type##_destroy(void *native_message) \
  { \
    destroy(&type##_support, native_message); \
  } \
  HANDLE(type, getDestructor, type##_destroy) \
  HANDLE(type, getFromJavaConverter, type##_from_java) \
  HANDLE(type, getToJavaConverter, type##_to_java) \
  HANDLE(type, getTypeSupport, &type##_support)

typedef struct
{
  int8_t g_act, g_gto, g_sta, g_obj, g_flt, g_pr, g_po, g_cu;
} CModelRobotInput;

static const field_t CModelRobotInput_fields[] =
{
  FIELD(CModelRobotInput, g_act, "B"), FIELD(CModelRobotInput, g_gto, "B"),
  FIELD(CModelRobotInput, g_sta, "B"), FIELD(CModelRobotInput, g_obj, "B"),
  FIELD(CModelRobotInput, g_flt, "B"), FIELD(CModelRobotInput, g_pr, "B"),
  FIELD(CModelRobotInput, g_po, "B"), FIELD(CModelRobotInput, g_cu, "B")
};

MESSAGE(CModelRobotInput)

typedef struct
{
  int8_t r_act, r_gto, r_atr, r_pr, r_sp, r_fr;
} CModelRobotOutput;

static const field_t CModelRobotOutput_fields[] =
{
  FIELD(CModelRobotOutput, r_act, "B"), FIELD(CModelRobotOutput, r_gto, "B"),
  FIELD(CModelRobotOutput, r_atr, "B"), FIELD(CModelRobotOutput, r_pr, "B"),
  FIELD(CModelRobotOutput, r_sp, "B"), FIELD(CModelRobotOutput, r_fr, "B")
};

MESSAGE(CModelRobotOutput)

typedef struct
{
  char *robot_type, *move_type, *frame;
  float speed_scaling, acc_scaling;
  bool should_plan;
  float goal_tolerance;
  char *ref_pos;
} MoveItSPToUni;

static const field_t MoveItSPToUni_fields[] =
{
  FIELD(MoveItSPToUni, robot_type, STRING), FIELD(MoveItSPToUni, move_type, STRING),
  FIELD(MoveItSPToUni, frame, STRING), FIELD(MoveItSPToUni, speed_scaling, "F"),
  FIELD(MoveItSPToUni, acc_scaling, "F"), FIELD(MoveItSPToUni, should_plan, "Z"),
  FIELD(MoveItSPToUni, goal_tolerance, "F"), FIELD(MoveItSPToUni, ref_pos, STRING)
};

MESSAGE(MoveItSPToUni)

typedef struct
{
  bool ur_moveit_unidriver_got_msg_from_sp;
  char *got_robot_type, *got_move_type, *got_frame;
  float got_speed_scaling, got_acc_scaling;
  bool got_should_plan;
  float got_goal_tolerance;
  char *got_ref_pos, *act_pos;
} MoveItUniToSP;

static const field_t MoveItUniToSP_fields[] =
{
  FIELD(MoveItUniToSP, ur_moveit_unidriver_got_msg_from_sp, "Z"),
  FIELD(MoveItUniToSP, got_robot_type, STRING), FIELD(MoveItUniToSP, got_move_type, STRING),
  FIELD(MoveItUniToSP, got_frame, STRING), FIELD(MoveItUniToSP, got_speed_scaling, "F"),
  FIELD(MoveItUniToSP, got_acc_scaling, "F"), FIELD(MoveItUniToSP, got_should_plan, "Z"),
  FIELD(MoveItUniToSP, got_goal_tolerance, "F"), FIELD(MoveItUniToSP, got_ref_pos, STRING),
  FIELD(MoveItUniToSP, act_pos, STRING)
};

MESSAGE(MoveItUniToSP)

typedef struct
{
  int64_t act_pos;
  bool has_tool;
  int64_t ack_ref_pos;
  bool ack_active;
} State;

static const field_t State_fields[] =
{
  FIELD(State, act_pos, "J"), FIELD(State, has_tool, "Z"), FIELD(State, ack_ref_pos, "J"),
  FIELD(State, ack_active, "Z")
};

MESSAGE(State)
