/*
 * A ROS 2 message type with six signed byte fields, each set through a setter that returns this
 * for chaining and read through a getter. As with the other message classes here, loading binds
 * native type support and a failure exits the JVM. equals and hashCode use the same six fields in
 * declaration order.
 */
package talnotia.msg;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.ros2.rcljava.common.JNIUtils;
import org.ros2.rcljava.interfaces.MessageDefinition;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CModelRobotOutput implements MessageDefinition
{
  private static final Logger logger =
    LoggerFactory.getLogger(CModelRobotOutput.class);

  /**
   * Must complete before the native getters below are usable; the logger declared above is
   * initialized first.
   */
  static
  {
    try
    {
      JNIUtils.loadTypesupport(CModelRobotOutput.class);
    } catch (UnsatisfiedLinkError e)
    {
      logger.error("Native code library failed to load.\n" + e);
      System.exit(1);
    }
  }

  /**
   * Each native returns a long supplied by the loaded library; the Java side only passes these
   * values through.
   */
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
   * Stored as a signed byte, so any value above 127 comes back negative.
   */
  private byte r_act;

  public CModelRobotOutput setRAct(byte r_act)
  {
    this.r_act = r_act;
    return this;
  }

  public byte getRAct()
  {
    return this.r_act;
  }

  private byte r_gto;

  public CModelRobotOutput setRGto(byte r_gto)
  {
    this.r_gto = r_gto;
    return this;
  }

  public byte getRGto()
  {
    return this.r_gto;
  }

  private byte r_atr;

  public CModelRobotOutput setRAtr(byte r_atr)
  {
    this.r_atr = r_atr;
    return this;
  }

  public byte getRAtr()
  {
    return this.r_atr;
  }

  private byte r_pr;

  public CModelRobotOutput setRPr(byte r_pr)
  {
    this.r_pr = r_pr;
    return this;
  }

  public byte getRPr()
  {
    return this.r_pr;
  }

  private byte r_sp;

  public CModelRobotOutput setRSp(byte r_sp)
  {
    this.r_sp = r_sp;
    return this;
  }

  public byte getRSp()
  {
    return this.r_sp;
  }

  private byte r_fr;

  public CModelRobotOutput setRFr(byte r_fr)
  {
    this.r_fr = r_fr;
    return this;
  }

  public byte getRFr()
  {
    return this.r_fr;
  }

  /**
   * Folds r_act through r_fr into a total seeded with 17, multiplying by 37 before each add;
   * reordering the appends changes the resulting hashes.
   */
  public int hashCode()
  {
    return new HashCodeBuilder(17, 37)
           .append(this.r_act)
           .append(this.r_gto)
           .append(this.r_atr)
           .append(this.r_pr)
           .append(this.r_sp)
           .append(this.r_fr)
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
    // A subclass or other type is never equal; with a final class this amounts to an exact type
    // match.
    if (obj.getClass() != getClass())
    {
      return false;
    }
    CModelRobotOutput rhs = (CModelRobotOutput) obj;
    return new EqualsBuilder()
           .append(this.r_act, rhs.r_act)
           .append(this.r_gto, rhs.r_gto)
           .append(this.r_atr, rhs.r_atr)
           .append(this.r_pr, rhs.r_pr)
           .append(this.r_sp, rhs.r_sp)
           .append(this.r_fr, rhs.r_fr)
           .isEquals();
  }
}
