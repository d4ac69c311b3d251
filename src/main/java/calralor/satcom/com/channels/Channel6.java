/*
 * Its simple class name makes it play the address in Channel6.txt.
 */
package calralor.satcom.com.channels;

public class Channel6 extends ChannelActivity {
}
