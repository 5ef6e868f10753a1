/*
 * Drives a voting screen for internal contests. iniciar reads the logged-in user and builds a
 * FiltroConcurso and a FuncionarioVO from that user's employee record, then loads the matching
 * contests with voting open. verDetalhe fills concursoAtual with a contest and its edicts.
 * carregarInscritos and confirmarVoto then work on that contest, using the registration number
 * held in funcionarioVO. iniciar must run first, and prepararVoto must run before confirmarVoto,
 * because each step reads state that the earlier one set.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhConcursoInternoInscritoVotacaoEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.ConcursoEditalVO;
import br.com.ralronex.portalrh.domain.vo.ConcursoInscritoVO;
import br.com.ralronex.portalrh.domain.vo.ConcursoVO;
import br.com.ralronex.portalrh.domain.vo.FuncionarioVO;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeConcurso;
import br.com.ralronex.portalrh.facade.FacadeConcursoInterno;
import br.com.ralronex.portalrh.filter.FiltroConcurso;
import br.com.ralronex.portalrh.util.FacesUtil;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.util.math.EloNumberUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import lombok.Data;

import org.primefaces.model.DefaultStreamedContent;
import org.primefaces.model.StreamedContent;
import org.springframework.context.annotation.Scope;

@EloController
@Scope("flow")
@Data
public class ConcursoInternoVotacaoController extends EloLogger implements Serializable {

    @Resource private AuthenticationProviderAise authenticationProviderAise;
    private RhFuncionarioWebEntity funcionarioWeb;
    private FiltroConcurso filtro;
    private List<ConcursoVO> concursos;
    private ConcursoVO concursoAtual;
    private ConcursoInscritoVO inscritoASerVotado;
    private FuncionarioVO funcionarioVO;

    public void iniciar() throws BaseException {
        filtro = new FiltroConcurso();
        concursos = new ArrayList<>();
        concursoAtual = new ConcursoVO();
        // The cast assumes the logged-in user is an RhFuncionarioWebEntity, so any other user type
        // fails here with a ClassCastException.
        funcionarioWeb = (RhFuncionarioWebEntity) (authenticationProviderAise.getUsuarioLogado());
        filtro.setSomenteComVotacaoEmAberto(Boolean.TRUE);

        // This check comes before the id reads below, which would otherwise dereference a null
        // employee record.
        if (Objects.isNull(funcionarioWeb.getRhFuncionario())) {
            ValidacaoException ve = new ValidacaoException("Não foi encontrado o cadastro " +
                "do funcionário no usuário logado.");
            ve.lancarException();
        }

        // Entity and registration number identify the voter both in the filter and in
        // funcionarioVO, which carregarInscritos and confirmarVoto later use.
        filtro.setEntidade(funcionarioWeb.getRhFuncionario().getId().getEntidade().getId());
        filtro.setMatricula(funcionarioWeb.getRhFuncionario().getId().getMatricula());

        this.funcionarioVO = new FuncionarioVO();
        this.funcionarioVO.setEntidade(this.funcionarioWeb.getRhFuncionario().getId().getEntidade().getId());
        this.funcionarioVO.setMatricula(this.funcionarioWeb.getRhFuncionario().getId().getMatricula());

        if (Objects.isNull(funcionarioWeb.getRhFuncionario().getRhPessoa())) {
            ValidacaoException ve = new ValidacaoException(
                String.format(
                    "Matrícula %d sem pessoa configurada.", funcionarioWeb.getRhFuncionario().getId().getMatricula())
            );
            ve.lancarException();
        }

        // Reads the pessoa id through the person record that was checked for null just above.
        filtro.setCodigoPessoa(funcionarioWeb.getRhFuncionario().getRhPessoa().getId().getPessoa().getId());

        buscarConcursos();
    }

    public void buscarConcursos() throws BaseException {
        // The existing list is cleared and refilled rather than replaced, so the concursos field
        // keeps the same list object.
        this.concursos.clear();
        this.concursos.addAll(SpringContext.getBean(FacadeConcursoInterno.class)
                .getConcursoByPessoaExaminadora(this.filtro));
    }

    /**
     * On success this returns the detail outcome. On any failure it shows the message under "msg",
     * returns the list outcome and leaves concursoAtual unchanged.
     */
    public String verDetalhe(ConcursoVO concurso) {
        try {
            this.concursoAtual = SpringContext.getBean(FacadeConcurso.class).carregarEditais(concurso);
            return "toConcursoInternoVotacaoDetalhe";
        } catch (ValidacaoException ve) {
            ShowMessage.mostrarErrosValidacao("msg", ve.getMensagens());
        } catch (Exception e) {
            ShowMessage.mostrarErro("msg", e.getMessage());
        }

        return "toConcursoInternoVotacao";
    }

    /**
     * Example: a contest in force with 2 votes left shows the button, while 0 left or a contest
     * not in force hides it.
     */
    public Boolean exibirBotaoVotar() {
        if (!this.concursoAtual.getVigente()) {
            return false;
        }

        return EloNumberUtils.isBiggerThanZero(this.concursoAtual.getVotosRestantesMembro());
    }

    public void carregarInscritos() {
        try {
            // The list is cleared before the facade call, so a failed load leaves it empty instead
            // of stale.
            this.concursoAtual.getInscritos().clear();
            this.concursoAtual.getInscritos().addAll(
                SpringContext.getBean(FacadeConcursoInterno.class).getConcursoInternoInscritosDisponiveisVotacao(
                    this.concursoAtual,
                    this.funcionarioVO.getMatricula()
                )
            );
        } catch (ValidacaoException ve) {
            ShowMessage.mostrarErrosValidacao("votacao", ve.getMensagens());
        } catch (Exception e) {
            logger.error(e.getMessage());
            ShowMessage.addErrorMessage("votacao", e.getMessage());
        }
    }

    /**
     * Returns null when the facade fails or returns no bytes, after showing a message under
     * "votacao".
     */
    public StreamedContent downloadEditalArquivo(ConcursoEditalVO edital) {
        StreamedContent file = null;
        try {
            byte[] arquivo = SpringContext.getBean(FacadeConcursoInterno.class) .downloadArquivo(edital);

            if (Objects.isNull(arquivo)) {
                // The message names the contest as number/year taken from the edict's contest.
                throw new ValidacaoException(
                    String.format(
                        "Arquivo associado ao concurso %d/%d está inválido.",
                        edital.getConcurso().getNumero(), edital.getConcurso().getExercicio()
                    )
                );
            }
            // One stream is built and the supplier hands back that same instance on every call.
            InputStream stream = new ByteArrayInputStream(arquivo);
            file = DefaultStreamedContent.builder().stream(() -> stream).name(edital.getPathArquivo()).build();
        } catch (BaseException e) {
            ShowMessage.mostrarErro("votacao", e.getMessage());
            logger.error(e.getMessage(), e);
        }

        return file;
    }

    public void prepararVoto(ConcursoInscritoVO inscrito) {
        this.inscritoASerVotado = inscrito;
    }

    /**
     * Example: with 3 votes left and a saved vote, the count drops to 2, the candidates reload and
     * "" keeps the user on the page. With 1 left it drops to 0 and the flow goes back to the
     * detail page. Any error also returns the detail outcome.
     */
    public String confirmarVoto() {
        try {
            RhConcursoInternoInscritoVotacaoEntity votacaoEntity = SpringContext.getBean(FacadeConcursoInterno.class)
                .confirmarVoto(this.inscritoASerVotado, this.funcionarioVO);

            // A null result from the facade leaves the remaining-vote count unchanged.
            if (Objects.nonNull(votacaoEntity)) {
                this.concursoAtual.setVotosRestantesMembro(this.concursoAtual.getVotosRestantesMembro() - 1);
            }

            // The selection is cleared so a repeated confirm without a new prepararVoto sends null
            // instead of the previous candidate.
            this.inscritoASerVotado = null;

            if (!EloNumberUtils.isBiggerThanZero(this.concursoAtual.getVotosRestantesMembro())) {
                return "toConcursoInternoVotacaoDetalhe";
            }

            carregarInscritos();

            return "";
        } catch (ValidacaoException ve) {
            ShowMessage.mostrarErrosValidacao("votacao", ve.getMensagens());
            return "toConcursoInternoVotacaoDetalhe";
        } catch (Exception e) {
            logger.error(e.getMessage());
            ShowMessage.addErrorMessage("votacao", e.getMessage());
            return "toConcursoInternoVotacaoDetalhe";
        } finally {
            // Runs in the finally block, so the status dialog is hidden on success, on error and
            // on every return path.
            FacesUtil.execute("PF('statusDialog').hide()");
        }
    }
}
