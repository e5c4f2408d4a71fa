/*
 * A ROS 2 message type carrying four text fields, three float fields and one boolean, each with a
 * chained setter and a getter. The string fields start as empty strings, so a new instance returns
 * null only if a caller has passed null to a setter. The static block that binds native type
 * support sits at the end of the class, after the logger it uses.
 */
package talnotia.msg;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.ros2.rcljava.common.JNIUtils;
import org.ros2.rcljava.interfaces.MessageDefinition;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MoveItSPToUni implements MessageDefinition
{
  private static final Logger logger =
    LoggerFactory.getLogger(MoveItSPToUni.class);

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
   * Setters do not check for null; a null stored here is still handled by equals and hashCode,
   * because both builders accept null values.
   */
  private String robot_type = "";

  public MoveItSPToUni setRobotType(String robot_type)
  {
    this.robot_type = robot_type;
    return this;
  }

  public String getRobotType()
  {
    return this.robot_type;
  }

  private String move_type = "";

  public MoveItSPToUni setMoveType(String move_type)
  {
    this.move_type = move_type;
    return this;
  }

  public String getMoveType()
  {
    return this.move_type;
  }

  private String frame = "";

  public MoveItSPToUni setFrame(String frame)
  {
    this.frame = frame;
    return this;
  }

  public String getFrame()
  {
    return this.frame;
  }

  /**
   * In equals, float fields are compared by their bit patterns, so NaN equals NaN while 0.0f and
   * -0.0f are unequal; hashCode uses the same bits, so the two stay consistent.
   */
  private float speed_scaling;

  public MoveItSPToUni setSpeedScaling(float speed_scaling)
  {
    this.speed_scaling = speed_scaling;
    return this;
  }

  public float getSpeedScaling()
  {
    return this.speed_scaling;
  }

  private float acc_scaling;

  public MoveItSPToUni setAccScaling(float acc_scaling)
  {
    this.acc_scaling = acc_scaling;
    return this;
  }

  public float getAccScaling()
  {
    return this.acc_scaling;
  }

  /**
   * In hashCode a boolean adds 0 when true and 1 when false, so should_plan = false adds 1 at its
   * step.
   */
  private boolean should_plan;

  public MoveItSPToUni setShouldPlan(boolean should_plan)
  {
    this.should_plan = should_plan;
    return this;
  }

  public boolean getShouldPlan()
  {
    return this.should_plan;
  }

  private float goal_tolerance;

  public MoveItSPToUni setGoalTolerance(float goal_tolerance)
  {
    this.goal_tolerance = goal_tolerance;
    return this;
  }

  public float getGoalTolerance()
  {
    return this.goal_tolerance;
  }

  private String ref_pos = "";

  public MoveItSPToUni setRefPos(String ref_pos)
  {
    this.ref_pos = ref_pos;
    return this;
  }

  public String getRefPos()
  {
    return this.ref_pos;
  }

  /**
   * Fields are folded in declaration order with seed 17 and multiplier 37, the same fields that
   * equals compares.
   */
  public int hashCode()
  {
    return new HashCodeBuilder(17, 37)
           .append(this.robot_type)
           .append(this.move_type)
           .append(this.frame)
           .append(this.speed_scaling)
           .append(this.acc_scaling)
           .append(this.should_plan)
           .append(this.goal_tolerance)
           .append(this.ref_pos)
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
    if (obj.getClass() != getClass())
    {
      return false;
    }
    MoveItSPToUni rhs = (MoveItSPToUni) obj;
    return new EqualsBuilder()
           .append(this.robot_type, rhs.robot_type)
           .append(this.move_type, rhs.move_type)
           .append(this.frame, rhs.frame)
           .append(this.speed_scaling, rhs.speed_scaling)
           .append(this.acc_scaling, rhs.acc_scaling)
           .append(this.should_plan, rhs.should_plan)
           .append(this.goal_tolerance, rhs.goal_tolerance)
           .append(this.ref_pos, rhs.ref_pos)
           .isEquals();
  }

  /**
   * Although it is placed last, this block still runs before any instance exists or any native
   * call is made, because class initialization comes first; logger is assigned earlier in textual
   * order, so the catch block can use it.
   */
  static
  {
    try
    {
      JNIUtils.loadTypesupport(MoveItSPToUni.class);
    } catch (UnsatisfiedLinkError e)
    {
      logger.error("Native code library failed to load.\n" + e);
      // A failed load stops the JVM with status 1.
      System.exit(1);
    }
  }
}
