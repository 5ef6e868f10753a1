/*
 * JPA entity for the rhconcinternoinscanexo table, recording one file sent by an internal-contest
 * registrant, with its send date and the stored file.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

import lombok.Data;

@Data
@Entity(name = "RhConcInternoInscAnexo")
@Table(name = "rhconcinternoinscanexo")
public class RhConcursoInternoInscritoAnexoEntity implements EntityDef {

    /**
     * New rows draw their key from the S01ID_RHCONCINTERNOINSCANEXO sequence.
     */
    @Id
    @GeneratedValue(generator = "GEN_CONCINTERNOINSCANEXO", strategy = GenerationType.SEQUENCE)
    @SequenceGenerator(name = "GEN_CONCINTERNOINSCANEXO", sequenceName = "S01ID_RHCONCINTERNOINSCANEXO")
    @Column(name = "concinternoinscanexo")
    private Long id;
    /**
     * Many attachments can point to one registrant through the concinternoinscrito column.
     */
    @ManyToOne
    @JoinColumn(name = "concinternoinscrito")
    private RhConcursoInternoInscritoEntity concursoInternoInscrito;
    private Date dataEnvio;
    /**
     * Saves and deletes cascade to the file, and an idarquivo with no matching file row loads as
     * null instead of failing.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "idarquivo", referencedColumnName = "id")
    @NotFound(action = NotFoundAction.IGNORE)
    private EloArquivoEntity arquivo;
}
