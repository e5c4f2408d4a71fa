/*
 * A ROS 2 message type with two signed 64-bit fields and two booleans, each with a chained setter
 * and a getter. Class initialization binds native type support before anything else runs and exits
 * the JVM if it cannot. equals and hashCode both use all four fields.
 */
package talnotia.msg;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.ros2.rcljava.common.JNIUtils;
import org.ros2.rcljava.interfaces.MessageDefinition;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class State implements MessageDefinition
{
  private static final Logger logger =
    LoggerFactory.getLogger(State.class);

  /**
   * Runs once; logger above is already set, so the catch block can log.
   */
  static
  {
    try
    {
      JNIUtils.loadTypesupport(State.class);
    } catch (UnsatisfiedLinkError e)
    {
      logger.error("Native code library failed to load.\n" + e);
      System.exit(1);
    }
  }

  public static native long getDestructor();

  public static native long getFromJavaConverter();

  public static native long getToJavaConverter();

  public static native long getTypeSupport();

  public long getDestructorInstance()
  {
    return getDestructor();
  }

  public long getFromJavaConverterInstance()
  {
    return getFromJavaConverter();
  }

  public long getToJavaConverterInstance()
  {
    return getToJavaConverter();
  }

  public long getTypeSupportInstance()
  {
    return getTypeSupport();
  }

  /**
   * This is a long here, unlike the string act_pos in MoveItUniToSP, so values do not carry over
   * between the two without conversion.
   */
  private long act_pos;

  public State setActPos(long act_pos)
  {
    this.act_pos = act_pos;
    return this;
  }

  public long getActPos()
  {
    return this.act_pos;
  }

  private boolean has_tool;

  public State setHasTool(boolean has_tool)
  {
    this.has_tool = has_tool;
    return this;
  }

  public boolean getHasTool()
  {
    return this.has_tool;
  }

  private long ack_ref_pos;

  public State setAckRefPos(long ack_ref_pos)
  {
    this.ack_ref_pos = ack_ref_pos;
    return this;
  }

  public long getAckRefPos()
  {
    return this.ack_ref_pos;
  }

  private boolean ack_active;

  public State setAckActive(boolean ack_active)
  {
    this.ack_active = ack_active;
    return this;
  }

  public boolean getAckActive()
  {
    return this.ack_active;
  }

  /**
   * Each long folds its high and low 32 bits into an int, and each boolean adds 0 for true or 1
   * for false; for a fresh instance: 17*37+0 = 629, *37+1 = 23274, *37+0 = 861138, *37+1 =
   * 31862107.
   */
  public int hashCode()
  {
    return new HashCodeBuilder(17, 37)
           .append(this.act_pos)
           .append(this.has_tool)
           .append(this.ack_ref_pos)
           .append(this.ack_active)
           .toHashCode();
  }

  public boolean equals(final Object obj)
  {
    if (obj == null)
    {
      return false;
    }
    if (obj == this)
    {
      return true;
    }
    // The runtime class must match exactly, so only another State can be equal.
    if (obj.getClass() != getClass())
    {
      return false;
    }
    State rhs = (State) obj;
    return new EqualsBuilder()
           .append(this.act_pos, rhs.act_pos)
           .append(this.has_tool, rhs.has_tool)
           .append(this.ack_ref_pos, rhs.ack_ref_pos)
           .append(this.ack_active, rhs.ack_active)
           .isEquals();
  }
}
