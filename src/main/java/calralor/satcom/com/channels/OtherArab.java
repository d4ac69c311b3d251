/*
 * Its simple class name makes it play the address in OtherArab.txt.
 */
package calralor.satcom.com.channels;

public class OtherArab extends ChannelActivity {
}
