/*
 * Its simple class name makes it play the address in Channel8.txt.
 */
package calralor.satcom.com.channels;

public class Channel8 extends ChannelActivity {
}
