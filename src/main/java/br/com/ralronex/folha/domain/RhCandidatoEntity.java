/*
 * JPA entity for a row of rhcandidato that links a candidate id one-to-one to a PessoaEntity
 * through the pessoa column. Lombok generates its getters and setters.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

@Entity(name = "RhCandidato")
@Table(name = "rhcandidato")
@Getter
@Setter
public class RhCandidatoEntity implements EntityDef {

    private static final long serialVersionUID = -8348337490066984861L;

    @Id
    private Long candidato;

    /**
     * Cascade ALL means saving, merging or deleting a candidate does the same to its linked person
     * record.
     */
    @OneToOne(cascade = {CascadeType.ALL})
    @JoinColumn(name = "pessoa", referencedColumnName = "pessoa")
    private PessoaEntity pessoa;
}
