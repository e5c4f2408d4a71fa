// Stand-in for the ROS 2 Java client library's MessageDefinition, which no registry here serves:
// only the members that the talnotia.msg classes implement.
package org.ros2.rcljava.interfaces;

/**
 * A message that hands native code its four handles: destructor, converters and type support.
 */
public interface MessageDefinition
{
  long getDestructorInstance();

  long getFromJavaConverterInstance();

  long getToJavaConverterInstance();

  long getTypeSupportInstance();
}
