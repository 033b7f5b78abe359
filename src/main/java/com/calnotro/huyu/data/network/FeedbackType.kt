package com.calnotro.huyu.data.network

/** The kinds of submission that FeedbackService.submit is given by name. */
enum class FeedbackType { COURSE_REQUEST }
