/*
 * Its simple class name makes it play the address in News.txt.
 */
package calralor.satcom.com.channels;

public class News extends ChannelActivity {
}
