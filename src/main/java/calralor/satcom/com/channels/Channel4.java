/*
 * Its simple class name makes it play the address in Channel4.txt.
 */
package calralor.satcom.com.channels;

public class Channel4 extends ChannelActivity {
}
