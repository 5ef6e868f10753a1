/*
 * Entity for one contact entry of a RecadastroPessoaEntity, linked by a many-to-one reference and
 * given an id from its own sequence. Lombok adds only getters and setters, so equality stays
 * object identity.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * Contact data (phones, e-mail, home page) of a re-registration person record.
 */
@Entity(name = "RecadastroContatoPessoa")
@Table(name = "rhrecadastrocontatopessoa")
@Getter
@Setter
public class RecadastroContatoPessoaEntity implements EntityDef {

    private static final long serialVersionUID = 1L;

    /**
     * The database sequence supplies the id on persist, so a new instance has a null id until
     * then.
     */
    @Id
    @GeneratedValue(generator = "GEN_RECADASTROCONTATOPESSOA", strategy = GenerationType.SEQUENCE)
    @SequenceGenerator(name = "GEN_RECADASTROCONTATOPESSOA", sequenceName = "S42RECADASTROCONTATOPESSOA")
    private Long id;

    @ManyToOne
    private RecadastroPessoaEntity recadastroPessoa;

    private String nome;
    private String telefoneResidencial;
    private String telefoneComercial;
    private String telefoneFax;
    private String telefoneCelular;
    private String email;
    private String homePage;

    public RecadastroContatoPessoaEntity() {
    }

    /**
     * Sets the owning record at creation. The no-argument constructor is the one JPA uses to build
     * instances.
     */
    public RecadastroContatoPessoaEntity(RecadastroPessoaEntity recadastroPessoa) {
        this.recadastroPessoa = recadastroPessoa;
    }
}
