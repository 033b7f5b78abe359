package app.course.feedback

/** The voice of a recording variant (VocabRecording.voice); nothing reads its members. */
class ProgressStats
