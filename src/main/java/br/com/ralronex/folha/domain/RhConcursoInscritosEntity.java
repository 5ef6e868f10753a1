/*
 * JPA entity for the rhconcursoinscritos table, holding one contest registrant with personal data
 * and links to its contest, pre-registration, fee payment and exam location. The id comes from the
 * S01ID_RHCONCURSOINSCRITOS sequence on insert. The fee payment side owns its link through its own
 * idInscrito field, and because of the cascade, persisting, merging or removing a registrant
 * carries over to its payment. Pre-registration, contest and exam location are plain references
 * that must already exist.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Entity(name = "RhConcursoInscritos")
@Table(name = "rhconcursoinscritos")
public class RhConcursoInscritosEntity implements EntityDef  {

    /**
     * Fixed serialization version, so serialized instances stay readable after field edits;
     * changing it makes earlier serialized forms incompatible.
     */
    private static final long serialVersionUID = -1013076781955517395L;


     /**
     * Id do inscrito
     * */
    @Id
    @GeneratedValue(generator = "GEN_CONCURSOINSCRITO", strategy = GenerationType.SEQUENCE)
    @SequenceGenerator(name = "GEN_CONCURSOINSCRITO", sequenceName = "S01ID_RHCONCURSOINSCRITOS")
    private Long idInscrito;
    /**
     * Concurso
     * */
    @ManyToOne
    @JoinColumns( {
            // The contest is found through three columns together, so a registrant row must carry
            // matching entidade, concurso and exercicio values, and their names must line up with
            // the referenced contest columns.
            @JoinColumn(name = "entidade", referencedColumnName = "entidade"),
            @JoinColumn(name = "concurso", referencedColumnName = "concurso"),
            @JoinColumn(name = "exercicio", referencedColumnName = "exercicio"),
    } )
    private RhConcursoEntity concurso;

    /**
     * Pre Cadastro Inscrito
     * */
    @ManyToOne
    @JoinColumn(name = "idPreCadastroInscrito", referencedColumnName = "preCadastroInscritoConcurso")
    private RhPreCadastroInscritoConcursoEntity preCadastroInscrito;

    /**
     * CPF do inscrito
     * */
    private String cpf;

    /**
     * Situacao do inscrito
     * */
    private String situacao;

    /**
     * Cargo do inscrito
     * */
    private Long cargo;

    /**
     * Sexo do inscrito
     * */
    private String sexo;

    /**
     * Cor do inscrito
     * */
    private Long cor;

    /**
     * Estado Civil do inscrito
     * */
    private Long estadoCivil;

    /**
     * Se o inscrito tem vaga especial
     * */
    private String vagaEspecial;

    /**
     * Email do inscrito
     * */
    private String email;

    /**
     * Data nascimento
     * */
    private Date dataNascimento;

    /**
     * Nome do inscrito
     * */
    private String nome;

    /**
     * Instrução do inscrito
     * */
    private Long instrucao;

    /**
     * Pagamento da taxa do inscrito
     * */
    @OneToOne(mappedBy = "idInscrito", cascade = CascadeType.ALL)
    private RhPagTaxaConcursoInscritoEntity pagTaxaConcursoInscrito;

    /**
     * Local de prova do inscrito
     * */
    @OneToOne
    @JoinColumn(name = "idlocalprova", referencedColumnName = "idlocalprova")
    private RhConcursoLocalProvaInscritosEntity localProva;
}
