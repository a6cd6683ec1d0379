/*
 * A text view that applies the primary font from FontsUtil in each of its constructors.
 */
package blue.chengyou.vaccinebook.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import blue.chengyou.vaccinebook.util.FontsUtil

class XCTextView : AppCompatTextView {

    constructor(context: Context) : super(context) {
        setTypeFace()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setTypeFace()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setTypeFace()
    }
    private fun setTypeFace(){
        // This runs after the superclass has read the XML attributes, so it replaces any typeface
        // those attributes set.
        typeface = FontsUtil.getPrimaryFont()
    }
}
