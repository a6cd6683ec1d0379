package blue.chengyou.vaccinebook.bean.request

/**
 *    desc   : 文章的点赞、收藏请求Bean
 */
data class ArticleActionRequest(
        var articleId: String,    //文章ID
        var operationType: Int,   //0:点赞    1:收藏
)
