/*
 * JPA entity for a row of rhcandidatomensagens: a message with a subject, body, registration date
 * and read marker, attached many-to-one to a RhCandidatoEntity through the candidato column.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.sql.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

@Entity(name = "RhCandidatoMensagens")
@Table(name = "rhcandidatomensagens")
@Getter
@Setter
public class RhCandidatoMensagensEntity implements EntityDef {

    private static final long serialVersionUID = 8830752766062435334L;

    @Id
    private Long candidatoMensagem;

    /**
     * No cascade is set, so the candidate must already exist before a message referencing it is
     * saved.
     */
    @ManyToOne
    @JoinColumn(name = "candidato", referencedColumnName = "candidato")
    private RhCandidatoEntity candidato;

    private String assunto;

    private String mensagem;

    /**
     * Typed as java.sql.Date, unlike the java.util.Date fields of the other entities.
     */
    private Date dataCadastro;

    private String mensagemLida;
}
