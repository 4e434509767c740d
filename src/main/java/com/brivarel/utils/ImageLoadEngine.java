package com.brivarel.utils;

/**
 * The photo picker's image loading, given to Matisse's imageEngine. The system picker that stands
 * in for Matisse draws its own thumbnails and previews, so this engine loads nothing.
 */
public class ImageLoadEngine {
}
