/*
 * Declares a view model with no members of its own beyond what BaseViewModel supplies.
 */
package com.elvilix.pdmobile_hd.components.image.viewmodel;

import com.elvilix.library.lifecycle.BaseViewModel;

public class ImageSliderViewModel extends BaseViewModel {
}
