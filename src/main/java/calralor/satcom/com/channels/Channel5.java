/*
 * Its simple class name makes it play the address in Channel5.txt.
 */
package calralor.satcom.com.channels;

public class Channel5 extends ChannelActivity {
}
