/*
 * Picks one of three bundled avatar images per sex, so the same sex and birthDay always give the
 * same avatar.
 */
package blue.chengyou.vaccinebook.util

import blue.chengyou.vaccinebook.R

/**
 * 头像随机生成工具类
 */
object AvatarRandomUtil {
    val boyAvatar: List<Int> = mutableListOf(
        R.mipmap.avatar_boy1,
        R.mipmap.avatar_boy2,
        R.mipmap.avatar_boy3
    )

    val girlAvatar: List<Int> = mutableListOf(
        R.mipmap.avatar_girl1,
        R.mipmap.avatar_girl2,
        R.mipmap.avatar_girl3
    )

    /**
     * 获取头像资源
     * @param sex 1男 2女 其他--按奇偶取第一个头像
     * @param birthDay 生日
     */
    fun getAvatar(sex: Int, birthDay: Int): Int {
        return when (sex) {
            1 -> {
                // birthDay selects the image by remainder: birthDay 7 gives 7 % 3 = 1, the second
                // boy avatar.
                boyAvatar[birthDay % boyAvatar.size]
            }

            2 -> {
                girlAvatar[birthDay % girlAvatar.size]
            }

            else -> {
                // Other values fall back by parity: 0 gives the first boy avatar, 3 the first girl
                // avatar.
                if ((sex%2)==0) boyAvatar[0] else girlAvatar[0]
            }
        }
    }

}
