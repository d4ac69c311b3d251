/*
 * Its simple class name makes it play the address in Channel2.txt.
 */
package calralor.satcom.com.channels;

public class Channel2 extends ChannelActivity {
}
