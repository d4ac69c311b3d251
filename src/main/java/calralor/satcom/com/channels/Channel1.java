/*
 * Its simple class name makes it play the address in Channel1.txt.
 */
package calralor.satcom.com.channels;

public class Channel1 extends ChannelActivity {
}
