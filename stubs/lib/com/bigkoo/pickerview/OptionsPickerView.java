// Stand-in for the pickerview library's options picker (not served by any registry); its callers
// only declare a field of it.
package com.bigkoo.pickerview;

public class OptionsPickerView {
}
