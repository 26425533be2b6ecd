// Stand-in for the Calldorado SDK's ad-load listener in the shape the native loader hands to Google Mobile Ads (unnamed in this project): no ad ever arrives.
package unnamed

import android.content.Context
import com.calldorado.ad.h78
import com.google.android.gms.ads.AdListener

fun AdLoadListener(context: Context, loader: h78): AdListener = object : AdListener() {}
