/*
 * Builds one of each of the five message types by chaining setters, prints their fields, and
 * checks that two motion requests built alike compare equal. It then copies the request's fields
 * into an echo message. Last, it treats all five as MessageDefinition and prints the four native
 * handles each one reports.
 */
package talnotia.msg;

import org.ros2.rcljava.interfaces.MessageDefinition;

/**
 * Builds the five messages as a caller would, prints their fields, and prints the native handles
 * that the ROS 2 client library would be given.
 */
public final class Example
{
  public static void main(String[] args)
  {
    // The first construction of a message class is where the native library must be loadable; the
    // child-JVM test in MessagesTest expects exit status 1 when it is not.
    CModelRobotOutput command = new CModelRobotOutput().setRAct((byte) 1).setRGto((byte) 1)
      .setRPr((byte) 200).setRSp((byte) 255).setRFr((byte) 150);
    // Fields are signed Java bytes, so 200 is stored as -56; masking with 0xFF widens it back to
    // 0..255 and prints 200. The flag fields stay below 128 and print unmasked.
    System.out.println("gripper command: act " + command.getRAct() + ", go to "
      + command.getRGto() + ", position " + (command.getRPr() & 0xFF) + ", speed "
      + (command.getRSp() & 0xFF) + ", force " + (command.getRFr() & 0xFF));

    // Status and object codes are small, so they print unmasked; the two positions can exceed 127
    // and need the mask.
    CModelRobotInput status = new CModelRobotInput().setGAct((byte) 1).setGGto((byte) 1)
      .setGSta((byte) 3).setGObj((byte) 2).setGPr((byte) 200).setGPo((byte) 198);
    System.out.println("gripper status: act " + status.getGAct() + ", status "
      + status.getGSta() + ", object " + status.getGObj() + ", requested "
      + (status.getGPr() & 0xFF) + ", position " + (status.getGPo() & 0xFF));

    MoveItSPToUni request = new MoveItSPToUni().setRobotType("ur10").setMoveType("joint")
      .setFrame("base_link").setSpeedScaling(0.5f).setAccScaling(0.25f).setShouldPlan(true)
      .setGoalTolerance(0.001f).setRefPos("home");
    System.out.println("motion request: " + request.getRobotType() + " " + request.getMoveType()
      + " to " + request.getRefPos() + " in " + request.getFrame() + ", speed "
      + request.getSpeedScaling() + ", acceleration " + request.getAccScaling() + ", plan "
      + request.getShouldPlan() + ", tolerance " + request.getGoalTolerance());
    // Built separately with identical values, so the check below shows equality by field value,
    // not by identity.
    MoveItSPToUni same = new MoveItSPToUni().setRobotType("ur10").setMoveType("joint")
      .setFrame("base_link").setSpeedScaling(0.5f).setAccScaling(0.25f).setShouldPlan(true)
      .setGoalTolerance(0.001f).setRefPos("home");
    System.out.println("two requests built alike are equal: " + request.equals(same));

    // Each echo field is copied from the request's getter, so the echo reports back exactly what
    // was asked; only the actual position is set independently.
    MoveItUniToSP echo = new MoveItUniToSP().setUrMoveitUnidriverGotMsgFromSp(true)
      .setGotRobotType(request.getRobotType()).setGotMoveType(request.getMoveType())
      .setGotFrame(request.getFrame()).setGotSpeedScaling(request.getSpeedScaling())
      .setGotAccScaling(request.getAccScaling()).setGotShouldPlan(request.getShouldPlan())
      .setGotGoalTolerance(request.getGoalTolerance()).setGotRefPos(request.getRefPos())
      .setActPos("home");
    System.out.println("motion echo: got message " + echo.getUrMoveitUnidriverGotMsgFromSp()
      + ", " + echo.getGotRobotType() + " " + echo.getGotMoveType() + " to "
      + echo.getGotRefPos() + " in " + echo.getGotFrame() + ", speed "
      + echo.getGotSpeedScaling() + ", acceleration " + echo.getGotAccScaling() + ", plan "
      + echo.getGotShouldPlan() + ", tolerance " + echo.getGotGoalTolerance() + ", at "
      + echo.getActPos());

    State tool = new State().setActPos(12000L).setHasTool(true).setAckRefPos(12000L)
      .setAckActive(true);
    System.out.println("tool state: position " + tool.getActPos() + ", has tool "
      + tool.getHasTool() + ", acknowledged " + tool.getAckRefPos() + ", active "
      + tool.getAckActive());

    // Typing the array as the interface lets one loop print the handles of all five classes.
    for (MessageDefinition message : new MessageDefinition[] {command, status, request, echo,
      tool})
    {
      // %x prints each long handle in hex, and %n ends the line with the platform separator.
      System.out.printf("%s handles: destructor 0x%x, from Java 0x%x, to Java 0x%x, "
        + "type support 0x%x%n", message.getClass().getSimpleName(),
        message.getDestructorInstance(), message.getFromJavaConverterInstance(),
        message.getToJavaConverterInstance(), message.getTypeSupportInstance());
    }
  }
}
