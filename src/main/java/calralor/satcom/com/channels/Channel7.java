/*
 * Its simple class name makes it play the address in Channel7.txt.
 */
package calralor.satcom.com.channels;

public class Channel7 extends ChannelActivity {
}
