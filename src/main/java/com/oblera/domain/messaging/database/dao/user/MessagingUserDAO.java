package com.oblera.domain.messaging.database.dao.user;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.oblera.domain.messaging.database.model.UserModel;

import java.util.List;

/**
 * Room data access for the user table, which holds the logged-in user; saving a user replaces the
 * row with the same id.
 */
@Dao
public interface MessagingUserDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long updateUser(UserModel model);

    @Query("delete from user")
    int deleteUser();

    @Query("select * from user limit 1")
    UserModel getUser();

    @Query("select * from user")
    List<UserModel> getAllUsers();
}
