/*
 * Its simple class name makes it play the address in Lebanon.txt.
 */
package calralor.satcom.com.channels;

public class Lebanon extends ChannelActivity {
}
