/*
 * A ROS 2 message type holding eight signed byte fields, each with a chained setter and a getter.
 * Initializing the class binds its native type-support library first, and a failed load ends the
 * JVM. hashCode and equals both cover all eight fields, so two messages that are equal by value
 * get the same hash.
 */
package talnotia.msg;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.ros2.rcljava.common.JNIUtils;
import org.ros2.rcljava.interfaces.MessageDefinition;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CModelRobotInput implements MessageDefinition
{
  private static final Logger logger =
    LoggerFactory.getLogger(CModelRobotInput.class);

  /**
   * Runs once on class initialization, before any native method here can be called; logger is
   * already set at this point because static initializers run in textual order.
   */
  static
  {
    try
    {
      JNIUtils.loadTypesupport(CModelRobotInput.class);
    } catch (UnsatisfiedLinkError e)
    {
      logger.error("Native code library failed to load.\n" + e);
      // Status 1 ends the whole process rather than leaving a loaded class whose native calls
      // cannot work.
      System.exit(1);
    }
  }

  public static native long getDestructor();

  public static native long getFromJavaConverter();

  public static native long getToJavaConverter();

  public static native long getTypeSupport();

  /**
   * The four instance methods forward to the static natives, so code holding only a
   * MessageDefinition reference gets the same per-class value whichever instance it asks.
   */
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
   * Java bytes are signed: (byte) 200 is stored and returned as -56, and the same holds for all
   * eight fields.
   */
  private byte g_act;

  public CModelRobotInput setGAct(byte g_act)
  {
    this.g_act = g_act;
    return this;
  }

  public byte getGAct()
  {
    return this.g_act;
  }

  private byte g_gto;

  public CModelRobotInput setGGto(byte g_gto)
  {
    this.g_gto = g_gto;
    return this;
  }

  public byte getGGto()
  {
    return this.g_gto;
  }

  private byte g_sta;

  public CModelRobotInput setGSta(byte g_sta)
  {
    this.g_sta = g_sta;
    return this;
  }

  public byte getGSta()
  {
    return this.g_sta;
  }

  private byte g_obj;

  public CModelRobotInput setGObj(byte g_obj)
  {
    this.g_obj = g_obj;
    return this;
  }

  public byte getGObj()
  {
    return this.g_obj;
  }

  private byte g_flt;

  public CModelRobotInput setGFlt(byte g_flt)
  {
    this.g_flt = g_flt;
    return this;
  }

  public byte getGFlt()
  {
    return this.g_flt;
  }

  private byte g_pr;

  public CModelRobotInput setGPr(byte g_pr)
  {
    this.g_pr = g_pr;
    return this;
  }

  public byte getGPr()
  {
    return this.g_pr;
  }

  private byte g_po;

  public CModelRobotInput setGPo(byte g_po)
  {
    this.g_po = g_po;
    return this;
  }

  public byte getGPo()
  {
    return this.g_po;
  }

  private byte g_cu;

  public CModelRobotInput setGCu(byte g_cu)
  {
    this.g_cu = g_cu;
    return this;
  }

  public byte getGCu()
  {
    return this.g_cu;
  }

  /**
   * Starts at 17, then for each field multiplies the total by 37 and adds the byte; g_act = 1
   * gives 17*37+1 = 630 before g_gto is folded in.
   */
  public int hashCode()
  {
    return new HashCodeBuilder(17, 37)
           .append(this.g_act)
           .append(this.g_gto)
           .append(this.g_sta)
           .append(this.g_obj)
           .append(this.g_flt)
           .append(this.g_pr)
           .append(this.g_po)
           .append(this.g_cu)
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
    // Needs an exact class match; because the class is final, this only rejects objects of other
    // types.
    if (obj.getClass() != getClass())
    {
      return false;
    }
    CModelRobotInput rhs = (CModelRobotInput) obj;
    return new EqualsBuilder()
           .append(this.g_act, rhs.g_act)
           .append(this.g_gto, rhs.g_gto)
           .append(this.g_sta, rhs.g_sta)
           .append(this.g_obj, rhs.g_obj)
           .append(this.g_flt, rhs.g_flt)
           .append(this.g_pr, rhs.g_pr)
           .append(this.g_po, rhs.g_po)
           .append(this.g_cu, rhs.g_cu)
           .isEquals();
  }
}
