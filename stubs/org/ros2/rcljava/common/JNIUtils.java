// Stand-in for the ROS 2 Java client library's JNIUtils, which no registry here serves: only the
// member that the talnotia.msg classes call.
package org.ros2.rcljava.common;

public final class JNIUtils
{
  private JNIUtils()
  {
  }

  /**
   * Loads the native library named after the class's package (talnotia.msg: talnotia_msg). An
   * UnsatisfiedLinkError goes through to the caller.
   */
  public static void loadTypesupport(Class<?> cls)
  {
    System.loadLibrary(cls.getPackage().getName().replace('.', '_'));
  }
}
