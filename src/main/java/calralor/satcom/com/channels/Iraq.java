/*
 * Its simple class name makes it play the address in Iraq.txt.
 */
package calralor.satcom.com.channels;

public class Iraq extends ChannelActivity {
}
