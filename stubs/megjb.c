/* Stand-in for libmegjb.so, the game's cocos2d-x engine and game code, which is not in this
 * repository and is not rebuilt. It is empty: BirdMatchApplication only needs a library to load. */
