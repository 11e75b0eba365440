/*
 * Records one pointer event. It reads the platform MotionEvent from the optional pec input and
 * copies its classification, button state and meta state, all 0 without a MotionEvent. eventType
 * starts at 0. Without a MotionEvent it is derived from the pointer changes. With one it comes
 * from the masked action, where pan and pinch classifications of the input pick different codes.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import androidx.compose.ui.input.pointer.PointerClassification;

import java.util.List;

public final class PointerEventInfo {
	public final pec $pointerInput;
	public final List pointers;
	public final int buttonState;
	public final int classification;
	public final int metaState;
	public int eventType;

	public PointerEventInfo(List pointers, pec pointerInput) {
		this.pointers = pointers;
		this.$pointerInput = pointerInput;
		// MotionEvent.getClassification exists only from API 29, so older releases record 0.
		this.classification = Build.VERSION.SDK_INT >= 29 ? getMotionEvent() != null ? getMotionEvent().getClassification() : 0 : 0;
		this.buttonState = getMotionEvent() != null ? getMotionEvent().getButtonState() : 0;
		this.metaState = getMotionEvent() != null ? getMotionEvent().getMetaState() : 0;
		this.eventType = 0;
		// Without a MotionEvent, each change is tested with im0.u and then im0.s. The first change
		// passing u gives 2, and the first passing s gives 1. If no change passes either test,
		// including an empty list, the result is 3.
		if(getMotionEvent() == null) {
			int size = pointers.size();
			int i = 0;
			while(true) {
				if(i < size) {
					cy9 change = (cy9) pointers.get(i);
					if(!im0.u(change)) {
						if(im0.s(change)) {
							this.eventType = 1;
							break;
						}
						i++;
					} else {
						this.eventType = 2;
						break;
					}
				} else {
					this.eventType = 3;
					break;
				}
			}
		}
		else {
			// Pan is tested before pinch in each case below, and n() is read once for each
			// comparison.
			boolean isPan = (pointerInput != null ? pointerInput.n() : null) == PointerClassification.Pan;
			boolean isPinch = (pointerInput != null ? pointerInput.n() : null) == PointerClassification.Pinch;
			// Masked actions follow the MotionEvent constants: 0 down, 1 up, 2 move, 5 pointer
			// down, 6 pointer up, 7 hover move, 8 scroll, 9 hover enter, 10 hover exit. Cancel
			// (3), outside (4) and unknown actions leave eventType at 0.
			switch(getMotionEvent().getActionMasked()) {
				case 0:
					if(isPan) {
						this.eventType = 10;
						return;
					} else if(isPinch) {
						this.eventType = 7;
						return;
					} else {
						this.eventType = 1;
						return;
					}
				case 1:
					if(isPan) {
						this.eventType = 12;
						return;
					} else if(isPinch) {
						this.eventType = 9;
						return;
					} else {
						this.eventType = 2;
						return;
					}
				case 2:
					if(isPan) {
						this.eventType = 11;
						return;
					} else if(isPinch) {
						this.eventType = 8;
						return;
					} else {
						this.eventType = 3;
						return;
					}
				case 3:
				case 4:
				default:
					return;
				case 5:
					if(isPan) {
						this.eventType = 10;
						return;
					} else if(isPinch) {
						this.eventType = 8;
						return;
					} else {
						this.eventType = 1;
						return;
					}
				// Example: pointer up (6) under pinch gives 8, while plain up (1) under pinch
				// gives 9.
				case 6:
					if(isPan) {
						this.eventType = 12;
						return;
					} else if(isPinch) {
						this.eventType = 8;
						return;
					} else {
						this.eventType = 2;
						return;
					}
				case 7:
					if(isPan) {
						this.eventType = 11;
						return;
					} else if(isPinch) {
						this.eventType = 8;
						return;
					} else {
						this.eventType = 3;
						return;
					}
				// Scroll and the hover enter and exit actions ignore pan and pinch classification.
				case 8:
					this.eventType = 6;
					return;
				case 9:
					this.eventType = 4;
					return;
				case 10:
					this.eventType = 5;
					return;
			}
		}
	}

	/**
	 * Reads the MotionEvent again on each call from pointerInput's d field, cast to yc2, and then
	 * its c field. Without input it returns null, and a value of another type in those fields
	 * throws ClassCastException.
	 */
	public final MotionEvent getMotionEvent() {
		pec pointerInput = this.$pointerInput;
		if(pointerInput != null) {
			return (MotionEvent) ((yc2) pointerInput.d).c;
		}
		return null;
	}
}
