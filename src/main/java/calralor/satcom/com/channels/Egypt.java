/*
 * Its simple class name makes it play the address in Egypt.txt.
 */
package calralor.satcom.com.channels;

public class Egypt extends ChannelActivity {
}
