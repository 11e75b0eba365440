package unnamed

/** One item of a slider widget's model (SliderItemMapper builds them from the slider's DTOs). */
interface SliderItem
