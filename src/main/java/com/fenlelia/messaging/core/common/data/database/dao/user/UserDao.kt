package com.fenlelia.messaging.core.common.data.database.dao.user

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.fenlelia.messaging.core.common.data.database.model.UserModel

/**
 * The messaging core's Room DAO for its one-row `user` table, as UpdateUserDAO and InboxApiClient
 * use it.
 */
@Dao
interface UserDao {

    @Update
    suspend fun update(model: UserModel): Int

    @Query("select * from user limit 1")
    suspend fun getUser(): UserModel?
}
