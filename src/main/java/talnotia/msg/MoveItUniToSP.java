/*
 * A ROS 2 message type with ten fields (two booleans, three floats and five strings), each with a
 * chained setter and a getter. Eight of them share the names of MoveItSPToUni's fields with a got_
 * prefix, and act_pos is a string here, though State declares a long of the same name. Native type
 * support is bound when the class initializes, and equals and hashCode cover all ten fields in
 * declaration order.
 */
package talnotia.msg;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.ros2.rcljava.common.JNIUtils;
import org.ros2.rcljava.interfaces.MessageDefinition;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MoveItUniToSP implements MessageDefinition
{
  private static final Logger logger =
    LoggerFactory.getLogger(MoveItUniToSP.class);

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
   * Defaults to false like the other primitives here; only a setter call changes it.
   */
  private boolean ur_moveit_unidriver_got_msg_from_sp;

  /**
   * Returns this, so this setter can start a chain of further set calls.
   */
  public MoveItUniToSP setUrMoveitUnidriverGotMsgFromSp(boolean
    ur_moveit_unidriver_got_msg_from_sp)
  {
    this.ur_moveit_unidriver_got_msg_from_sp =
        ur_moveit_unidriver_got_msg_from_sp;
    return this;
  }

  public boolean getUrMoveitUnidriverGotMsgFromSp()
  {
    return this.ur_moveit_unidriver_got_msg_from_sp;
  }

  /**
   * All five string fields start empty rather than null, yet their setters accept null, which
   * equals and hashCode tolerate.
   */
  private String got_robot_type = "";

  public MoveItUniToSP setGotRobotType(String got_robot_type)
  {
    this.got_robot_type = got_robot_type;
    return this;
  }

  public String getGotRobotType()
  {
    return this.got_robot_type;
  }

  private String got_move_type = "";

  public MoveItUniToSP setGotMoveType(String got_move_type)
  {
    this.got_move_type = got_move_type;
    return this;
  }

  public String getGotMoveType()
  {
    return this.got_move_type;
  }

  private String got_frame = "";

  public MoveItUniToSP setGotFrame(String got_frame)
  {
    this.got_frame = got_frame;
    return this;
  }

  public String getGotFrame()
  {
    return this.got_frame;
  }

  /**
   * Float fields compare by bit pattern, so two NaN values match while 0.0f and -0.0f do not.
   */
  private float got_speed_scaling;

  public MoveItUniToSP setGotSpeedScaling(float got_speed_scaling)
  {
    this.got_speed_scaling = got_speed_scaling;
    return this;
  }

  public float getGotSpeedScaling()
  {
    return this.got_speed_scaling;
  }

  private float got_acc_scaling;

  public MoveItUniToSP setGotAccScaling(float got_acc_scaling)
  {
    this.got_acc_scaling = got_acc_scaling;
    return this;
  }

  public float getGotAccScaling()
  {
    return this.got_acc_scaling;
  }

  private boolean got_should_plan;

  public MoveItUniToSP setGotShouldPlan(boolean got_should_plan)
  {
    this.got_should_plan = got_should_plan;
    return this;
  }

  public boolean getGotShouldPlan()
  {
    return this.got_should_plan;
  }

  private float got_goal_tolerance;

  public MoveItUniToSP setGotGoalTolerance(float got_goal_tolerance)
  {
    this.got_goal_tolerance = got_goal_tolerance;
    return this;
  }

  public float getGotGoalTolerance()
  {
    return this.got_goal_tolerance;
  }

  private String got_ref_pos = "";

  public MoveItUniToSP setGotRefPos(String got_ref_pos)
  {
    this.got_ref_pos = got_ref_pos;
    return this;
  }

  public String getGotRefPos()
  {
    return this.got_ref_pos;
  }

  private String act_pos = "";

  public MoveItUniToSP setActPos(String act_pos)
  {
    this.act_pos = act_pos;
    return this;
  }

  public String getActPos()
  {
    return this.act_pos;
  }

  /**
   * Seeded with 17 and multiplied by 37 before each field; a true boolean adds 0 and a false one
   * adds 1, so for a fresh instance the false flag gives 17*37+1 = 630 as the first step.
   */
  public int hashCode()
  {
    return new HashCodeBuilder(17, 37)
           .append(this.ur_moveit_unidriver_got_msg_from_sp)
           .append(this.got_robot_type)
           .append(this.got_move_type)
           .append(this.got_frame)
           .append(this.got_speed_scaling)
           .append(this.got_acc_scaling)
           .append(this.got_should_plan)
           .append(this.got_goal_tolerance)
           .append(this.got_ref_pos)
           .append(this.act_pos)
           .toHashCode();
  }

  /**
   * Rejects null before the identity check, and also rejects any object whose runtime class
   * differs.
   */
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
    if (obj.getClass() != getClass())
    {
      return false;
    }
    MoveItUniToSP rhs = (MoveItUniToSP) obj;
    // Compares fields in the same order as hashCode; once one pair differs, the builder skips the
    // remaining comparisons.
    return new EqualsBuilder()
           .append(this.ur_moveit_unidriver_got_msg_from_sp,
             rhs.ur_moveit_unidriver_got_msg_from_sp)
           .append(this.got_robot_type, rhs.got_robot_type)
           .append(this.got_move_type, rhs.got_move_type)
           .append(this.got_frame, rhs.got_frame)
           .append(this.got_speed_scaling, rhs.got_speed_scaling)
           .append(this.got_acc_scaling, rhs.got_acc_scaling)
           .append(this.got_should_plan, rhs.got_should_plan)
           .append(this.got_goal_tolerance, rhs.got_goal_tolerance)
           .append(this.got_ref_pos, rhs.got_ref_pos)
           .append(this.act_pos, rhs.act_pos)
           .isEquals();
  }

  /**
   * Declared last but runs at class initialization, before any instance or native call; the logger
   * it uses is already assigned because its declaration comes earlier.
   */
  static
  {
    try
    {
      JNIUtils.loadTypesupport(MoveItUniToSP.class);
    } catch (UnsatisfiedLinkError e)
    {
      logger.error("Native code library failed to load.\n" + e);
      // Exits with status 1 after logging the link error.
      System.exit(1);
    }
  }
}
