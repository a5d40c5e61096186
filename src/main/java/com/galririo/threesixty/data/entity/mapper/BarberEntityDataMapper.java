/*
 * Copies barber-booking records field by field between the data classes (TreatmentData,
 * TimeBlockData, BarberData, DateData, SlotData) and the Jm domain models. Treatments, time
 * blocks, barbers and slots convert both ways one at a time, while dates convert only to the
 * domain side, and list methods exist in both directions only for time blocks. Nested values go
 * through the mapper's own single-item methods, so a slot converts its barber, treatment and time
 * blocks, and a treatment converts its time blocks. No state is kept between calls.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.barber.BarberData;
import com.galririo.threesixty.data.entity.barber.DateData;
import com.galririo.threesixty.data.entity.barber.SlotData;
import com.galririo.threesixty.data.entity.barber.TimeBlockData;
import com.galririo.threesixty.data.entity.barber.TreatmentData;
import com.galririo.threesixty.domain.model.barber.JmBarber;
import com.galririo.threesixty.domain.model.barber.JmDate;
import com.galririo.threesixty.domain.model.barber.JmSlot;
import com.galririo.threesixty.domain.model.barber.JmTimeBlock;
import com.galririo.threesixty.domain.model.barber.JmTreatment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BarberEntityDataMapper implements BaseMapper {

    @Inject
    public BarberEntityDataMapper() {

    }

    /**
     * An empty input gives an empty list, and a null input throws NullPointerException as the loop
     * starts.
     */
    public List<JmTreatment> transform(List<TreatmentData> treatmentEntities) {
        List<JmTreatment> jmTreatments = new ArrayList<>();
        for (TreatmentData entity : treatmentEntities) {
            jmTreatments.add(transformTreatment(entity));
        }

        return jmTreatments;
    }

    /**
     * Scalar fields are copied as the getters return them, while the time block list is converted
     * element by element, so a null list fails with NullPointerException inside
     * transformTimeBlock.
     */
    public JmTreatment transformTreatment(TreatmentData entity) {
        JmTreatment jmTreatment = new JmTreatment();
        jmTreatment.setBarberIds(entity.getBarberIds());
        jmTreatment.setId(entity.getId());
        jmTreatment.setIsPriceInaccurate(entity.isPriceInaccurate());
        jmTreatment.setName(entity.getName());
        jmTreatment.setPrice(entity.getPrice());
        jmTreatment.setTimeBlocks(transformTimeBlock(entity.getTimeBlocks()));

        return jmTreatment;
    }

    /**
     * Shares its name with the data-to-domain version, so the argument's declared type picks the
     * direction.
     */
    public TreatmentData transformTreatment(JmTreatment jmTreatment) {
        TreatmentData treatmentData = new TreatmentData();
        treatmentData.setBarberIds(jmTreatment.getBarberIds());
        treatmentData.setId(jmTreatment.getId());
        treatmentData.setIsPriceInaccurate(jmTreatment.isPriceInaccurate());
        treatmentData.setName(jmTreatment.getName());
        treatmentData.setPrice(jmTreatment.getPrice());
        treatmentData.setTimeBlocks(transformTimeBlockEntity(jmTreatment.getTimeBlocks()));

        return treatmentData;
    }

    public JmTimeBlock transform(TimeBlockData timeBlockData) {
        JmTimeBlock timeBlock = new JmTimeBlock();
        timeBlock.setConditionalDuration(timeBlockData.getConditionalDuration());
        timeBlock.setDuration(timeBlockData.getDuration());
        timeBlock.setPause(timeBlockData.getPause());

        return timeBlock;
    }

    public TimeBlockData transform(JmTimeBlock jmTimeBlock) {
        TimeBlockData timeBlock = new TimeBlockData();
        timeBlock.setConditionalDuration(jmTimeBlock.getConditionalDuration());
        timeBlock.setDuration(jmTimeBlock.getDuration());
        timeBlock.setPause(jmTimeBlock.getPause());

        return timeBlock;
    }

    /**
     * Shared by transformTreatment and transform(SlotData); the result keeps input order and
     * length, so three blocks give three JmTimeBlocks.
     */
    public List<JmTimeBlock> transformTimeBlock(List<TimeBlockData> timeBlockEntities) {
        List<JmTimeBlock> jmTimeBlocks = new ArrayList<>();
        for (TimeBlockData entity : timeBlockEntities) {
            jmTimeBlocks.add(transform(entity));
        }

        return jmTimeBlocks;
    }

    /**
     * Domain-to-data mirror of transformTimeBlock, used by transformTreatment(JmTreatment) and
     * transform(JmSlot).
     */
    public List<TimeBlockData> transformTimeBlockEntity(List<JmTimeBlock> jmTimeBlocks) {
        List<TimeBlockData> timeBlockEntities = new ArrayList<>();
        for (JmTimeBlock jmTimeBlock : jmTimeBlocks) {
            timeBlockEntities.add(transform(jmTimeBlock));
        }

        return timeBlockEntities;
    }

    /**
     * A null barberData throws NullPointerException, which is also what a slot without a barber
     * runs into.
     */
    public JmBarber transform(BarberData barberData) {
        JmBarber jmBarber = new JmBarber();
        jmBarber.setDisplayName(barberData.getDisplayName());
        jmBarber.setGender(barberData.getGender());
        jmBarber.setId(barberData.getId());
        jmBarber.setPhotoUrl(barberData.getPhotoUrl());

        return jmBarber;
    }

    public BarberData transform(JmBarber jmBarber) {
        BarberData barberData = new BarberData();
        barberData.setDisplayName(jmBarber.getDisplayName());
        barberData.setGender(jmBarber.getGender());
        barberData.setId(jmBarber.getId());
        barberData.setPhotoUrl(jmBarber.getPhotoUrl());

        return barberData;
    }

    public List<JmBarber> transformBarbers(List<BarberData> barberEntities) {
        List<JmBarber> jmBarbers = new ArrayList<>();
        for (BarberData entity : barberEntities) {
            jmBarbers.add(transform(entity));
        }

        return jmBarbers;
    }

    public JmDate transform(DateData dateData) {
        JmDate jmDate = new JmDate();
        jmDate.setDates(dateData.getDates());

        return jmDate;
    }

    /**
     * Three nested conversions run here: the barber through transform(BarberData), the time blocks
     * through transformTimeBlock and the treatment through transformTreatment. The slot's barber,
     * time block list and treatment must therefore all be non-null, or a NullPointerException
     * follows.
     */
    public JmSlot transform(SlotData slotData) {
        JmSlot jmSlot = new JmSlot();
        jmSlot.setDuration(slotData.getDuration());
        jmSlot.setBarber(transform(slotData.getBarber()));
        jmSlot.setConditionalDuration(slotData.getConditionalDuration());
        jmSlot.setDrinkChoice(slotData.getDrinkChoice());
        jmSlot.setSignature(slotData.getSignature());
        jmSlot.setStartDate(slotData.getStartDate());
        jmSlot.setTimeBlocks(transformTimeBlock(slotData.getTimeBlocks()));
        jmSlot.setTreatment(transformTreatment(slotData.getTreatment()));

        return jmSlot;
    }

    /**
     * Each slot runs through transform(SlotData), so a single slot with a null barber, treatment
     * or time block list stops the whole list.
     */
    public List<JmSlot> transformSlots(List<SlotData> slotEntities) {
        List<JmSlot> jmSlots = new ArrayList<>();
        for (SlotData entity : slotEntities) {
            jmSlots.add(transform(entity));
        }

        return jmSlots;
    }

    /**
     * Inverse of transform(SlotData), with the same nesting and the same non-null requirement on
     * barber, time blocks and treatment.
     */
    public SlotData transform(JmSlot jmSlot) {
        SlotData slotData = new SlotData();
        slotData.setDuration(jmSlot.getDuration());
        slotData.setBarber(transform(jmSlot.getBarber()));
        slotData.setConditionalDuration(jmSlot.getConditionalDuration());
        slotData.setDrinkChoice(jmSlot.getDrinkChoice());
        slotData.setSignature(jmSlot.getSignature());
        slotData.setStartDate(jmSlot.getStartDate());
        slotData.setTimeBlocks(transformTimeBlockEntity(jmSlot.getTimeBlocks()));
        slotData.setTreatment(transformTreatment(jmSlot.getTreatment()));

        return slotData;
    }


}
