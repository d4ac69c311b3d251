/*
 * Its simple class name makes it play the address in Channel9.txt.
 */
package calralor.satcom.com.channels;

public class Channel9 extends ChannelActivity {
}
