/*
 * Tests that every message type survives a trip through native code and keeps value equality. A
 * helper library is loaded once for the class. Each message is converted to native form and back
 * through its own converter and destructor handles, and its type-support handle must name the
 * matching type. A separate test starts a child JVM with no library path and expects the first
 * message construction to exit with status 1.
 */
package talnotia.msg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.ros2.rcljava.interfaces.MessageDefinition;

class MessagesTest
{
  /**
   * Runs once before any test, so the helper library is bound before the first native call;
   * without it, that call throws UnsatisfiedLinkError.
   */
  @BeforeAll
  static void loadClientHelper()
  {
    System.loadLibrary("talnotia_msg_test");
  }

  private static native Object roundTrip(Object message, long fromJava, long toJava,
    long destructor);

  private static native String typeName(long typeSupport);

  /**
   * Hands the message to native code and back through its own handles, as a ROS 2 publisher and
   * subscriber would.
   */
  private static void assertCrossesNativeCode(MessageDefinition message)
  {
    // The copy comes back as a new Java object built by the to-Java converter, so any field lost
    // or altered by either converter breaks equality below.
    Object copy = roundTrip(message, message.getFromJavaConverterInstance(),
      message.getToJavaConverterInstance(), message.getDestructorInstance());
    // Without this, an identity return would pass the equality checks trivially.
    assertNotSame(message, copy);
    assertEquals(message, copy);
    assertEquals(message.hashCode(), copy.hashCode());
    // For State the expected name is "talnotia/msg/State".
    assertEquals("talnotia/msg/" + message.getClass().getSimpleName(),
      typeName(message.getTypeSupportInstance()));
  }

  @Test
  void gripperStatusCrossesNativeCode()
  {
    // Each field gets a distinct value, so two swapped fields fail equality. 200 exceeds the
    // signed byte range (-56 as a byte), so a lost sign bit would also show.
    assertCrossesNativeCode(new CModelRobotInput().setGAct((byte) 200).setGGto((byte) 1)
      .setGSta((byte) 2).setGObj((byte) 3).setGFlt((byte) 4).setGPr((byte) 5).setGPo((byte) 6)
      .setGCu((byte) 7));
  }

  @Test
  void gripperCommandCrossesNativeCode()
  {
    assertCrossesNativeCode(new CModelRobotOutput().setRAct((byte) 200).setRGto((byte) 1)
      .setRAtr((byte) 2).setRPr((byte) 3).setRSp((byte) 4).setRFr((byte) 5));
  }

  @Test
  void motionRequestCrossesNativeCode()
  {
    assertCrossesNativeCode(new MoveItSPToUni().setRobotType("ur10").setMoveType("joint")
      .setFrame("base").setSpeedScaling(0.5f).setAccScaling(0.25f).setShouldPlan(true)
      .setGoalTolerance(0.001f).setRefPos("home"));
    // All fields stay at their defaults apart from a null string, which must still come back
    // equal.
    assertCrossesNativeCode(new MoveItSPToUni().setRefPos(null));
  }

  @Test
  void motionEchoCrossesNativeCode()
  {
    assertCrossesNativeCode(new MoveItUniToSP().setUrMoveitUnidriverGotMsgFromSp(true)
      .setGotRobotType("ur10").setGotMoveType("joint").setGotFrame("base")
      .setGotSpeedScaling(0.5f).setGotAccScaling(0.25f).setGotShouldPlan(true)
      .setGotGoalTolerance(0.001f).setGotRefPos("home").setActPos("tool0"));
  }

  @Test
  void toolStateCrossesNativeCode()
  {
    // 1L << 40 and -(1L << 41) need more than 32 bits, so truncating to int or dropping the sign
    // fails equality.
    assertCrossesNativeCode(new State().setActPos(1L << 40).setHasTool(true)
      .setAckRefPos(-(1L << 41)).setAckActive(true));
  }

  @Test
  void equalityComparesEveryFieldByValue()
  {
    MoveItSPToUni request = new MoveItSPToUni().setRobotType("ur10").setSpeedScaling(Float.NaN);
    assertNotEquals(request, null);
    assertNotEquals(request, new MoveItUniToSP());
    assertNotEquals(request, new MoveItSPToUni().setRobotType("ur10").setSpeedScaling(Float.NaN)
      .setRefPos("home"));
    // NaN never equals NaN under ==, so this equality requires a bitwise or Float.compare-style
    // float comparison.
    assertEquals(request, new MoveItSPToUni().setRobotType("ur10").setSpeedScaling(Float.NaN));
    // That same style of comparison tells 0.0f and -0.0f apart, which == would not.
    assertNotEquals(new MoveItSPToUni().setGoalTolerance(0.0f),
      new MoveItSPToUni().setGoalTolerance(-0.0f));
    assertEquals(new MoveItSPToUni().setFrame(null), new MoveItSPToUni().setFrame(null));
  }

  @Test
  void missingNativeLibraryExitsWithStatusOne() throws Exception
  {
    // Same java binary and classpath, but no library path, so the message class cannot find its
    // native library; stderr is merged so the failure text reaches the output read below.
    Process child = new ProcessBuilder(
      Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
      System.getProperty("java.class.path"), MessagesTest.class.getName())
      .redirectErrorStream(true).start();
    // Reading to end of stream before waiting keeps the child from blocking on a full pipe.
    String output = new String(child.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    // waitFor returns false if the child is still running after 60 seconds.
    assertTrue(child.waitFor(60, TimeUnit.SECONDS));
    assertEquals(1, child.exitValue(), output);
    assertTrue(output.contains("Native code library failed to load."), output);
  }

  /**
   * The child JVM of the test above: the first use of a message class, with no library path.
   */
  public static void main(String[] args)
  {
    // The instance is discarded; only loading and constructing the class matter here.
    new State();
  }
}
